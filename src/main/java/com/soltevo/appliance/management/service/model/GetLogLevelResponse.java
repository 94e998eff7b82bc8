package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;
import com.soltevo.appliance.management.service.util.LogLevel;

/**
 * The object <b>GetLogLevelResponse</b> is the return object contains the log
 * level of a server.
 */
public class GetLogLevelResponse extends ApplianceManagementServiceResponse {

	private LogLevel logLevel;

	/**
	 * Returns the log level.
	 *
	 * @return log level
	 */
	public LogLevel getLogLevel() {
		return logLevel;
	}

	/**
	 * Set the log level.
	 *
	 * @param logLevel
	 *            log level
	 */
	public void setLogLevel(LogLevel logLevel) {
		this.logLevel = logLevel;
	}
}
