// Adjustments and lookup-table filters (ImageAdjustFilter).
// operateType: 0 unchanged, 776 white balance only, 777 lookup table, 778 sketch, 779 emboss,
// any other value applies every adjustment below.
#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif
varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform sampler2D textureLUT;   // 512x512: 8x8 tiles of 64x64, blue picks the tile
uniform int operateType;
uniform float exposure;         // -0.5..0.5, 0 unchanged: -1..+1 stop
uniform float brightness;       // 0..1, 0.5 unchanged
uniform float contrast;         // 0..1, 0.5 unchanged
uniform float saturation;       // 0..1, 0.5 unchanged, 0 grey
uniform float sharpness;        // -0.5..0.5, 0 unchanged, below 0 blurs
uniform float texelSize;        // one output pixel in texture units
uniform float highlight;        // -0.5..0.5, brightens (>0) or darkens the light parts
uniform float shade;            // -0.5..0.5, brightens (>0) or darkens the dark parts
uniform float temperature;      // -0.25..0.25, warmer above 0, cooler below
uniform float hue;              // 0..1, 0.5 unchanged, turns the hue by (hue - 0.5) * 360 degrees
uniform float vignette;         // 0..1, darkening of the corners, 0 none

const vec3 W = vec3(0.2125, 0.7154, 0.0721);

vec3 px(float dx, float dy) {
    return texture2D(inputImageTexture, textureCoordinate + vec2(dx, dy) * texelSize).rgb;
}

float lum(float dx, float dy) {
    return dot(px(dx, dy), W);
}

vec4 lookup(vec4 c) {
    float blue = c.b * 63.0;
    vec2 q1, q2;
    q1.y = floor(floor(blue) / 8.0);
    q1.x = floor(blue) - q1.y * 8.0;
    q2.y = floor(ceil(blue) / 8.0);
    q2.x = ceil(blue) - q2.y * 8.0;
    vec2 rg = 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * c.rg;
    vec4 a = texture2D(textureLUT, q1 * 0.125 + rg);
    vec4 b = texture2D(textureLUT, q2 * 0.125 + rg);
    return vec4(mix(a, b, fract(blue)).rgb, c.a);
}

vec3 whiteBalance(vec3 c) {
    const vec3 warm = vec3(0.93, 0.54, 0.0);
    vec3 overlay = mix(2.0 * c * warm, 1.0 - 2.0 * (1.0 - c) * (1.0 - warm), step(0.5, c));
    return mix(c, overlay, temperature * 2.0);
}

vec3 rotateHue(vec3 c, float angle) {
    float y = dot(c, vec3(0.299, 0.587, 0.114));
    float i = dot(c, vec3(0.595716, -0.274453, -0.321263));
    float q = dot(c, vec3(0.211456, -0.522591, 0.311135));
    float s = sin(angle), k = cos(angle);
    float i2 = i * k - q * s, q2 = i * s + q * k;
    return vec3(y + 0.9563 * i2 + 0.6210 * q2, y - 0.2721 * i2 - 0.6474 * q2, y - 1.1070 * i2 + 1.7046 * q2);
}

vec3 sketch() {
    float tl = lum(-1.0, 1.0), t = lum(0.0, 1.0), tr = lum(1.0, 1.0);
    float l = lum(-1.0, 0.0), r = lum(1.0, 0.0);
    float bl = lum(-1.0, -1.0), b = lum(0.0, -1.0), br = lum(1.0, -1.0);
    float h = -tl - 2.0 * l - bl + tr + 2.0 * r + br;
    float v = -bl - 2.0 * b - br + tl + 2.0 * t + tr;
    return vec3(1.0 - length(vec2(h, v)));
}

vec3 emboss() {
    return vec3(0.5 + 2.0 * (lum(-1.0, 1.0) - lum(1.0, -1.0)));
}

void main() {
    vec4 src = texture2D(inputImageTexture, textureCoordinate);
    vec3 c = src.rgb;
    if (operateType == 777) {
        gl_FragColor = lookup(src);
        return;
    }
    if (operateType == 776) {
        c = whiteBalance(c);
    } else if (operateType != 0) {
        if (operateType == 778) {
            c = sketch();
        } else if (operateType == 779) {
            c = emboss();
        } else {
            vec3 around = (px(1.0, 0.0) + px(-1.0, 0.0) + px(0.0, 1.0) + px(0.0, -1.0)) * 0.25;
            c += (c - around) * sharpness * 2.0;
        }
        c *= pow(2.0, exposure * 2.0);
        c += (brightness - 0.5) * 0.5;
        c = (c - 0.5) * contrast * 2.0 + 0.5;
        c = mix(vec3(dot(c, W)), c, saturation * 2.0);
        c = clamp(c, 0.0, 1.0);
        float l = dot(c, W);
        c += (shade * (1.0 - smoothstep(0.0, 0.5, l)) + highlight * smoothstep(0.5, 1.0, l)) * 0.5;
        c = whiteBalance(clamp(c, 0.0, 1.0));
        c = rotateHue(c, (hue - 0.5) * 6.2831853);
        c *= 1.0 - vignette * smoothstep(0.3, 0.75, distance(textureCoordinate, vec2(0.5)));
    }
    gl_FragColor = vec4(clamp(c, 0.0, 1.0), src.a);
}
