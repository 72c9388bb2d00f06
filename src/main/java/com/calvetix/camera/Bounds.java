/*
 * Holds a float rectangle with chainable setters, and copies from or compares against int arrays
 * of two entries (x, y) or four (x, y, width, height).
 */
package com.calvetix.camera;

public class Bounds {
    public float x;
    public float height;
    public float y;
    public float width;

    public float getX(){
        return x;
    }

    public float getY(){
        return y;
    }

    public float getWidth() {
        return width;
    }

    public Bounds setX(float x) {
        this.x = x;
        return this;
    }

    public Bounds setY(float y) {
        this.y = y;
        return this;
    }

    public Bounds setWidth(float width) {
        this.width = width;
        return this;
    }

    public Bounds setHeight(float height) {
        this.height = height;
        return this;
    }

    /**
     * Only lengths 2 and 4 are acted on; any other length, empty included, leaves every field
     * unchanged, and {10, 20} moves the origin but keeps the size.
     */
    public void setValues(int[] intArray) {
        if(intArray.length==2) {
            this.x = intArray[0];
            this.y = intArray[1];
        }
        if(intArray.length==4){
            this.x = intArray[0];
            this.y = intArray[1];
            this.width = intArray[2];
            this.height = intArray[3];
        }
    }

    /**
     * Each int is widened to float and compared exactly, so x = 10.0f matches 10 but 10.5f does
     * not; other lengths always give false.
     */
    public boolean matchesValues(int[] intArray) {
        if(intArray.length==2) {
            return this.x == intArray[0] &&  this.y == intArray[1];
        }
        if (intArray.length==4){
            return this.x == intArray[0] &&  this.y == intArray[1] &&  this.width == intArray[2] &&  this.height == intArray[3];
        }
        return false;
    }
}
