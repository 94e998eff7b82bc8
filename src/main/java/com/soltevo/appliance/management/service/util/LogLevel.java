package com.soltevo.appliance.management.service.util;

/**
 * The logger enum for the support of debugging.
 */
public enum LogLevel {
	INFO, DEBUG, TRACE, ERROR
}
