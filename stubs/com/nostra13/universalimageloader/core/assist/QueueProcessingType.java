// Stand-in for the image loader's task queue order.
package com.nostra13.universalimageloader.core.assist;

public enum QueueProcessingType {
	/**
	 * Lacks the real enum's FIFO constant.
	 */
	LIFO
}
