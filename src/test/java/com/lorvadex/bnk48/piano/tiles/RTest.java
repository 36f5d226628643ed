/*
 * Checks the generated R class against target/R.txt. The public field count across R's nested
 * classes must equal the file's line count, and each line's ids must equal the value of the field
 * it names.
 */
package com.lorvadex.bnk48.piano.tiles;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Arrays;
import org.junit.Test;

public class RTest
{
    @Test
    public void aaptGivesEachResourceTheIdOfR() throws Exception
    {
        var lines = Files.readAllLines(Path.of("target/R.txt"));
        int fields = 0;
        for (Class<?> type : R.class.getClasses())
        {
            fields += type.getFields().length;
        }
        assertEquals(fields, lines.size());
        for (String line : lines)
        {
            // For example, "int[] styleable X { 0x1, 0x2 }" splits into type, class, field, then
            // ids, and Integer.decode reads the hex ids.
            String[] word = line.split("[ {},]+");
            Object value = Class.forName(R.class.getName() + "$" + word[1]).getField(word[2]).get(null);
            int[] ids = Arrays.stream(word, 3, word.length).mapToInt(Integer::decode).toArray();
            // A plain int field is wrapped as a one-element array so both kinds compare the same
            // way.
            assertArrayEquals(line, value instanceof int[] ? (int[]) value : new int[] { (Integer) value }, ids);
        }
    }
}
