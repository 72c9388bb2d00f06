/*
 * Describes one picture-edit menu entry: a numeric type, a label, an icon resource, colors for the
 * normal and pressed states, and a float default value. All fields are final and set once. The
 * constructor's parameter order (type first) differs from the field order, so callers must follow
 * the constructor.
 */
package com.valsavia.retrocamera.entity;

public class PicEditMenuEntity {
    private final String name;
    private final int icon;
    private final int normalColor;
    private final int pressedColor;
    private final int type;
    private final float defaultValue;

    public PicEditMenuEntity(int type, String name, int icon, int normalColor, int pressedColor, float defaultValue) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
        this.defaultValue = defaultValue;
    }

    public float getDefaultValue() {
        return defaultValue;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getPressedColor() {
        return pressedColor;
    }

    public int getType() {
        return type;
    }
}
