/*
 * Stand-in for the maker's tax calculator module (not served); only holders no job runs name it.
 */
package com.valtaza.calculator.tax.adapter;

public class PickItemAdapter {
}
