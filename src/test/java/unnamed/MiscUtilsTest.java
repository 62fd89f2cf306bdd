/*
 * Pins the arithmetic of MiscUtils' helpers, including truncation, overflow and division by zero,
 * and shows that the builder helper writes into the builder it is given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MiscUtilsTest {

    @Test
    public void helpersComputeWhatTheirCommentsSay() {
        assertEquals(9f, MiscUtils.scaleOffsetFloat(3, 1, 2, 5), 0f);

        // The expected values fit multiply, then integer divide, then add: 5 × 3 = 15, 15 / 2 = 7,
        // 7 + 1 = 8.
        assertEquals(8, MiscUtils.scaleOffsetInt(5, 3, 2, 1));
        assertEquals(-6, MiscUtils.scaleOffsetInt(-5, 3, 2, 1)); // -15 / 2 truncates toward zero
        assertEquals(Integer.MIN_VALUE / 2, MiscUtils.scaleOffsetInt(Integer.MAX_VALUE / 2 + 1, 2, 2, 0)); // overflows
        assertThrows(ArithmeticException.class, () -> MiscUtils.scaleOffsetInt(5, 3, 0, 1));

        // The caller's builder ends up changed too.
        StringBuilder builder = new StringBuilder("a");
        assertEquals("abc", MiscUtils.appendTwoToBuilder(builder, "b", "c"));
        assertEquals("abc", builder.toString());
    }
}
