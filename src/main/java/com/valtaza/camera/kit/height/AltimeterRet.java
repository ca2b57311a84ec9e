/*
 * Immutable result built only by Altimeter within this package, and serializable so
 * AltimeterRetActivity can receive it as an intent extra; bottomHeight is always 0 for IN_GROUND.
 */
package com.valtaza.camera.kit.height;

import java.io.Serializable;

/**
 * A measurement, in metres: the distance to the object's ground point, the object's height and
 * its bottom's height above the ground.
 */
public class AltimeterRet implements Serializable {

    public final AltimeterType type;
    public final double distance;
    public final double height;
    public final double bottomHeight;

    AltimeterRet(AltimeterType type, double distance, double height, double bottomHeight) {
        this.type = type;
        this.distance = distance;
        this.height = height;
        this.bottomHeight = bottomHeight;
    }
}
