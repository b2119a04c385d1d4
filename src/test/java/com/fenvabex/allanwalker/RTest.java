/*
 * Dumps the packaged resource table of target/res.apk with aapt and asserts that each id field of
 * every R nested class except styleable appears with its hex id, type and name.
 */
package com.fenvabex.allanwalker;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void packagedTableHoldsEveryIdOfR() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", "target/res.apk").start();
        // Dots become underscores so package and resource names match the R field spelling.
        String dump = new String(p.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field f : type.getFields()) {
                // For example, drawable field icon with id 0x7f020001 yields "resource 0x7f020001
                // com_fenvabex_allanwalker:drawable/icon:".
                String entry = String.format("resource 0x%08x com_fenvabex_allanwalker:%s/%s:",
                        f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
