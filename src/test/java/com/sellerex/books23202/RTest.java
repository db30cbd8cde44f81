/*
 * Checks the generated R resource ids by reflection. Three ids are pinned by name. Every field of
 * every nested group must have 0x7f as its top byte and share its group's upper sixteen bits, and
 * no id may repeat across groups.
 */
package com.sellerex.books23202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreReadByNameAndFollowTheTableRule() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        assertEquals(2131231206, R.id.webview);
        assertEquals(2131689500, R.string.app_name);
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> group : R.class.getDeclaredClasses()) {
            Field[] fields = group.getDeclaredFields();
            // The first field fixes the group's upper sixteen bits, which every other field must
            // match.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(group.getSimpleName() + " shares its type byte", types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = group.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >>> 16);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Exactly eight groups are expected, each with a distinct type.
        assertEquals(8, types.size());
    }
}
