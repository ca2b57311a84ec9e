/*
 * Aim points; each ordinal indexes Altimeter's array of recorded tilts.
 */
package com.valtaza.camera.kit.height;

/**
 * What the crosshair is aimed at in a step.
 */
public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
