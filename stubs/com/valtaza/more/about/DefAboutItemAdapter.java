/*
 * Stand-in for the maker's about module (not served); only holders no job runs name it.
 */
package com.valtaza.more.about;

public class DefAboutItemAdapter {
}
