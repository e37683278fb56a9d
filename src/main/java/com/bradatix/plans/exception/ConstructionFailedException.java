/*
 * Checked exception whose four constructors hand an optional message and an optional cause
 * straight to Exception, so callers must catch or declare it.
 */
package com.bradatix.plans.exception;

public class ConstructionFailedException extends Exception {

	private static final long serialVersionUID = -1687178317255750581L;

	public ConstructionFailedException() {
	}

	public ConstructionFailedException(String error) {
		super(error);
	}

	public ConstructionFailedException(Throwable throwable) {
		super(throwable);
	}

	public ConstructionFailedException(String error, Throwable throwable) {
		super(error, throwable);
	}
}
