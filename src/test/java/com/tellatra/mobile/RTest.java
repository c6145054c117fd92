/*
 * Checks that every constant in the generated R class appears in the resource table that aapt
 * dumps from the packaged app, matched by its id, type and name.
 */
package com.tellatra.mobile;

import java.lang.reflect.Field;

public class RTest {
    public void testEveryIdNamesItsResource() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // The theme name's dots become underscores because R field names use underscores, so the
        // dump's entries can match them.
        String table = new String(aapt.getInputStream().readAllBytes()).replace("Theme.TellaTra", "Theme_TellaTra");
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // Each id is written as eight zero-padded hex digits, so 2130837504 becomes
                // 0x7f020000.
                String entry = String.format("0x%08x com.tellatra.mobile:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                // This check runs only when the JVM has assertions enabled.
                assert table.contains(entry) : entry;
            }
        }
    }
}
