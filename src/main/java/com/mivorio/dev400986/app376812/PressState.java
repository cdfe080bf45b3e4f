/*
 * Lists three press states: NONE, DOWN and UP.
 */
package com.mivorio.dev400986.app376812;

public enum PressState {
    NONE,
    DOWN,
    UP
}
