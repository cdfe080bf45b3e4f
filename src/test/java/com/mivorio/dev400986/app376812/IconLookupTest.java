/*
 * Checks under Robolectric that IconLookup returns 0 for a drawable name the app does not have.
 */
package com.mivorio.dev400986.app376812;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IconLookupTest {

    @Test
    public void unknownIconNameGivesZero() {
        // Zero is the value getIdentifier gives when no resource matches.
        assertEquals(0, new IconLookup().lookup(RuntimeEnvironment.getApplication(), "no_such_icon"));
    }
}
