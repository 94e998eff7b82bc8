package com.soltevo.appliance.management.service.util;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * ApplianceManagementServiceUtil runs the maintenance scripts of the appliance
 * for the appliance management services.
 */
public class ApplianceManagementServiceUtil {

	private static Logger logger = Logger.getLogger(ApplianceManagementServiceUtil.class.getName());

	private ApplianceManagementServiceUtil() {
	}

	/**
	 * Run a script with its arguments and wait for it to end.
	 *
	 * @param cmd
	 *            path of the script
	 * @param args
	 *            arguments of the script
	 * @return the lines that the script printed, standard error merged into
	 *         standard output, or null when the script could not be run
	 * @throws ApplianceManagementServiceException
	 *             when the wait for the script is interrupted
	 */
	public static List<String> executeScript(String cmd, String... args) throws ApplianceManagementServiceException {
		List<String> command = new ArrayList<>();
		command.add(cmd);
		command.addAll(Arrays.asList(args));
		List<String> lines = new ArrayList<>();
		try {
			Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
			try (BufferedReader reader = new BufferedReader(
					new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
				String line;
				while ((line = reader.readLine()) != null) {
					lines.add(line);
				}
			}
			logger.debug(cmd + " exited with " + process.waitFor());
		} catch (IOException e) {
			logger.error("Running " + cmd + " failed: " + e.getMessage());
			return null;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new ApplianceManagementServiceException(0, "Waiting for " + cmd + " was interrupted");
		}
		return lines;
	}
}
