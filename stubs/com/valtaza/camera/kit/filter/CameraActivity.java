/*
 * Stand-in for the maker's camera kit module (not served); only holders no job runs name it.
 */
package com.valtaza.camera.kit.filter;

public class CameraActivity {
}
