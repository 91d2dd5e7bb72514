/*
 * Checks the generated R class by reflection. The first test requires every id in each nested type
 * except styleable to be distinct, and each type's ids to share one upper-16-bit block that no
 * other type uses. The second test requires each int styleable index named SET_ATTR to select,
 * within array SET, the id of attr ATTR.
 */
package scanner.qr.code.barcodescannerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueAndStayInTheirTypeBlock() throws Exception {
        // Maps each id to the first field holding it; put returns the earlier owner, so a non-null
        // result means a duplicate.
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> blocks = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Styleable holds arrays and indexes, not ids of its own.
            if (type == R.styleable.class) {
                continue;
            }
            Integer block = null;
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertNull(name + " repeats an id", owners.put(id, name));
                if (block == null) {
                    // The first field fixes the type's block, e.g. 0x7f0b0001 >>> 16 is 0x7f0b;
                    // the unsigned shift keeps the result non-negative.
                    block = id >>> 16;
                    assertNull(name + " shares a block with another type",
                            blocks.put(block, type.getSimpleName()));
                }
                assertEquals(name + " is outside its type's block", (int) block, id >>> 16);
            }
        }
        assertTrue(owners.size() > 0);
    }

    @Test
    public void styleableIndexesPointAtTheirAttr() throws Exception {
        int checked = 0;
        for (Field field : R.styleable.class.getFields()) {
            // Skips the int[] sets themselves, leaving only index fields.
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // Splits at the first underscore, so "Foo_bar_baz" means set Foo and attr bar_baz.
            int cut = name.indexOf('_');
            int[] set = (int[]) R.styleable.class.getField(name.substring(0, cut)).get(null);
            Field attr = R.attr.class.getField(name.substring(cut + 1));
            // The index field's value is the position inside the set.
            assertEquals(name + " points at another attr", attr.getInt(null), set[field.getInt(null)]);
            checked++;
        }
        assertTrue(checked > 0);
    }
}
