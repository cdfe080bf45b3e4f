/*
 * A third final AppHook subclass, left without any members.
 */
package com.mivorio.dev400986.app376812;

public final class TertiaryHook extends AppHook {

}
