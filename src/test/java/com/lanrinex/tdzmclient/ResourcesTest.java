/*
 * Checks under Robolectric that a string id from com.cw.platform.R resolves through the
 * application's resources to the text "Call".
 */
package com.lanrinex.tdzmclient;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cw.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void stringFromCommittedRIdResolvesToDefinedText() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Call", app.getResources().getString(R.string.cw_call));
    }
}
