package com.hp.lft.sdk.internal;

/**
 * When an operation run through an OperationExecutionWrapper is reported.
 */
public enum ReportMode {
	/** Report every run. */
	ALWAYS,
	/** Report only a run that fails. */
	ON_ERROR_ONLY
}
