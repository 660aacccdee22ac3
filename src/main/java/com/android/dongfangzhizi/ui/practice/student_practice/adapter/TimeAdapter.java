/*
 * Declares an empty class with no fields or methods.
 */
package com.android.dongfangzhizi.ui.practice.student_practice.adapter;

public class TimeAdapter {
}
