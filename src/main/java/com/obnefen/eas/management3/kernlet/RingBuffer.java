package com.obnefen.eas.management3.kernlet;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the newest samples, at most size of them; adding to a full buffer drops the oldest. A
 * size of 0 or less keeps nothing. Synchronized because pool threads add while the management
 * object reads.
 */
public class RingBuffer
{
	protected LinkedList elements = new LinkedList();
	protected int size;

	public RingBuffer(int size)
	{
		this.size = size;
	}

	public synchronized void add(Object element)
	{
		elements.addLast(element);
		trim();
	}

	public synchronized void clear()
	{
		elements.clear();
	}

	public synchronized void changeSize(int size)
	{
		this.size = size;
		trim();
	}

	/**
	 * Returns a copy, oldest sample first.
	 */
	public synchronized List toList()
	{
		return new ArrayList(elements);
	}

	private void trim()
	{
		while (elements.size() > Math.max(size, 0))
		{
			elements.removeFirst();
		}
	}
}
