/*
 * Step sequences; the first step's tilt gives the distance, so IN_GROUND takes the distance from
 * BOTTOM.
 */
package com.valtaza.camera.kit.height;

/**
 * Whether the object stands on the ground; each type measures its steps in this order.
 */
public enum AltimeterType {
    IN_GROUND(AltimeterStep.BOTTOM, AltimeterStep.TOP),
    NOT_IN_GROUND(AltimeterStep.GROUND, AltimeterStep.BOTTOM, AltimeterStep.TOP);

    final AltimeterStep[] steps;

    AltimeterType(AltimeterStep... steps) {
        this.steps = steps;
    }
}
