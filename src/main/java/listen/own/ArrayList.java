package listen.own;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Array-backed list whose inner workings the ArrayList animation shows. It grows and shifts
 * exactly as the source code in MyArrayList displays, and never shrinks.
 */
public class ArrayList<E> implements Iterable<E> {

	private Object[] elementData;
	private int size;

	public ArrayList() {
		this(0);
	}

	public ArrayList(int length) {
		elementData = new Object[length];
	}

	public int size() {
		return size;
	}

	/**
	 * Length of the backing array, which is at least the size.
	 */
	public int getElementsLength() {
		return elementData.length;
	}

	@SuppressWarnings("unchecked")
	public E get(int index) {
		checkIndex(index, size);
		return (E) elementData[index];
	}

	@SuppressWarnings("unchecked")
	public E set(int index, E element) {
		checkIndex(index, size);
		E retValue = (E) elementData[index];
		elementData[index] = element;
		return retValue;
	}

	public void add(E element) {
		add(size, element);
	}

	public void add(int index, E element) {
		checkIndex(index, size + 1);
		if (size + 1 > elementData.length) {
			int newCapacity = elementData.length + (elementData.length >> 1);
			ensureCapacity((newCapacity < size + 1) ? size + 1 : newCapacity);
		}
		System.arraycopy(elementData, index, elementData, index + 1, size - index);
		elementData[index] = element;
		size++;
	}

	@SuppressWarnings("unchecked")
	public E remove(int index) {
		checkIndex(index, size);
		E retValue = (E) elementData[index];
		int numMove = size - index - 1;
		if (numMove > 0) {
			System.arraycopy(elementData, index + 1, elementData, index, numMove);
		}
		elementData[size - 1] = null;
		size--;
		return retValue;
	}

	/**
	 * Lengthens the backing array to the given length when it is shorter.
	 */
	public void ensureCapacity(int length) {
		if (elementData.length < length) {
			elementData = Arrays.copyOf(elementData, length);
		}
	}

	@Override
	public Iterator<E> iterator() {
		return new Iterator<E>() {
			private int next = 0;

			@Override
			public boolean hasNext() {
				return next < size;
			}

			@Override
			public E next() {
				return get(next++);
			}
		};
	}

	private void checkIndex(int index, int bound) {
		if (index >= bound || index < 0) {
			throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
		}
	}
}
