/*
 * Tests the project's own array list: how long its backing array gets as elements are added and
 * capacity is ensured, how insertion and removal shift elements, and which indexes throw. The
 * items helper copies the list through its iterator so its contents can be compared with List.of.
 */
package listen.own;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The array list whose growth and shifting the ArrayList animation shows. */
class ArrayListTest {

	static List<String> items(listen.own.ArrayList<String> list) {
		List<String> items = new ArrayList<String>();
		for (String s : list) {
			items.add(s);
		}
		return items;
	}

	@Test
	void growsByHalfItsLengthButAtLeastToSizePlusOne() {
		listen.own.ArrayList<String> list = new listen.own.ArrayList<String>();
		assertEquals(0, list.getElementsLength());
		// Expected lengths after each add. A full array of length 4 grows to max(4 + 2, 5) = 6,
		// and a full array of length 6 grows to 9. The sixth add fits without growing.
		int[] lengths = { 1, 2, 3, 4, 6, 6, 9 };
		for (int length : lengths) {
			list.add("k" + list.size());
			assertEquals(length, list.getElementsLength());
		}
		assertEquals(7, list.size());
		// A request of 5 is below the length 9 and changes nothing. A request of 20 is above 9 +
		// 4, so the array grows to exactly 20.
		list.ensureCapacity(5);
		assertEquals(9, list.getElementsLength());
		list.ensureCapacity(20);
		assertEquals(20, list.getElementsLength());
	}

	@Test
	void addAndRemoveShiftTheElementsAndNeverShrink() {
		listen.own.ArrayList<String> list = new listen.own.ArrayList<String>(4);
		list.add("A");
		list.add("C");
		list.add(1, "B");
		list.add(0, "Z");
		assertEquals(List.of("Z", "A", "B", "C"), items(list));
		assertEquals(4, list.getElementsLength());
		// Removing A leaves [Z, B, C], so C is at index 2 for the next removal.
		assertEquals("A", list.remove(1));
		assertEquals("C", list.remove(2));
		assertEquals(List.of("Z", "B"), items(list));
		assertEquals("Z", list.set(0, "Y"));
		assertEquals("Y", list.get(0));
		assertEquals(4, list.getElementsLength());
	}

	@Test
	void badIndexesThrow() {
		listen.own.ArrayList<String> list = new listen.own.ArrayList<String>(5);
		list.add("A");
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(1));
		assertThrows(IndexOutOfBoundsException.class, () -> list.set(-1, "B"));
		assertThrows(IndexOutOfBoundsException.class, () -> list.remove(1));
		// Index 2 lies past the end of a one-element list. The final size check shows that the
		// failed calls leave the list unchanged.
		assertThrows(IndexOutOfBoundsException.class, () -> list.add(2, "B"));
		assertThrows(IndexOutOfBoundsException.class, () -> list.add(-1, "B"));
		assertEquals(1, list.size());
	}
}
