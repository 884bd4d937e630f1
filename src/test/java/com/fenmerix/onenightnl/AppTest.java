/*
 * Robolectric tests on SDK 35 checking the manifest's icon and banner and that every drawable,
 * mipmap and raw resource loads; named first confirms each field's id maps back to its own type
 * and name.
 */
package com.fenmerix.onenightnl;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void appStartsWithIconAndBanner() {
        assertEquals(R.mipmap.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
        assertEquals(R.drawable.banner, RuntimeEnvironment.getApplication().getApplicationInfo().banner);
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        // Mipmaps also load through getDrawable, so one loop covers both classes.
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
            for (Field field : type.getFields()) {
                assertNotNull(res.getDrawable(named(field), null));
            }
        }
    }

    @Test
    public void everyRawOpens() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            try (InputStream in = res.openRawResource(named(field))) {
                // Reading one byte proves the file opens and is non-empty, since read returns -1
                // at end of stream.
                assertTrue(in.read() >= 0);
            }
        }
    }

    private int named(Field field) throws IllegalAccessException {
        int id = field.getInt(null);
        String type = field.getDeclaringClass().getSimpleName();
        // For field x of R.raw, getSimpleName gives raw, so the expected name is
        // com.fenmerix.onenightnl:raw/x.
        assertEquals("com.fenmerix.onenightnl:" + type + "/" + field.getName(), res.getResourceName(id));
        return id;
    }
}
