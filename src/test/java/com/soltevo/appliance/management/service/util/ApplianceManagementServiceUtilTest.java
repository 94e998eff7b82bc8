/*
 * Checks that executeScript returns the script's output lines with standard error merged in, and
 * returns null when the script cannot be started.
 */
package com.soltevo.appliance.management.service.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

/**
 * Tests of how the services run the maintenance scripts.
 */
public class ApplianceManagementServiceUtilTest {

	@Test
	public void scriptOutputMergesStandardError() throws Exception {
		// The shell prints "out" before "err", so the expected list shows merged lines in write
		// order.
		assertEquals(Arrays.asList("out", "err"),
				ApplianceManagementServiceUtil.executeScript("/bin/sh", "-c", "echo out; echo err >&2"));
	}

	@Test
	public void scriptThatCannotBeRunGivesNull() throws Exception {
		// The test expects null here, not a thrown exception.
		assertNull(ApplianceManagementServiceUtil.executeScript("/home/maint/scripts/no-such-script.sh"));
	}
}
