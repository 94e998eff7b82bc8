/*
 * Each constant pairs a message key with its English text, which may hold MessageFormat
 * placeholders such as {0}. Callers pick a constant and call localize with values for its
 * placeholders, which fills them by position and returns the finished message; the enum holds no
 * other state.
 */
package com.soltevo.nvpf.logging;

import java.text.MessageFormat;

/**
 * MsgKey holds the keys of the messages of the appliance management services,
 * each with its English message.
 */
public enum MsgKey {
	APP_MANAGEMENT_UNKNOWN_ERROR("Operation Failed due to unknown reason"),
	APP_MANAGEMENT_GET_NTP_SERVER_SUCCESS("NTP server retrieved successfully"),
	APP_MANAGEMENT_GET_APPLIANCE_VERSION_UNKNOWN_ERROR("Getting the appliance details failed due to unknown reason"),
	APP_MANAGEMENT_GET_NETWORK_NO_RECORD("No network setting record found"),
	/**
	 * {0} takes the first argument of localize, so this key needs one value; for example
	 * localize("DEBUG") gives "Log level set to DEBUG".
	 */
	APP_MANAGEMENT_SET_LOG_LEVEL_SUCCESS("Log level set to {0}"),
	APP_MANAGEMENT_GET_LOG_LEVEL_SUCCESS("Log level of {0} retrieved successfully"),
	APP_MANAGEMENT_GET_LOG_LEVEL_FAULT("No log level found"),
	APP_MANAGEMENT_LOG_LEVEL_UNKNOWN_ERROR("Log level operation failed due to unknown reason"),
	APP_MANAGEMENT_PASSWORD_RESET_SUCCESS("Password reset successfully"),
	APP_MANAGEMENT_PASSWORD_INVALID_OLD_PASSWORD("Invalid current password for user {0}"),
	APP_MANAGEMENT_GET_TIMEZONES_LIST_SUCCESS("Time zones list retrieved successfully"),
	APP_MANAGEMENT_GET_TIMEZONES_LIST_ERROR("Getting the time zones list failed: {0}"),
	APP_MANAGEMENT_GET_TIMEZONE_SUCCESS("Time zone retrieved successfully"),
	APP_MANAGEMENT_GET_TIMEZONE_ERROR("Getting the time zone failed: {0}"),
	APP_MANAGEMENT_SET_TIMEZONE_SUCCESS("Time zone set to {0}"),
	APP_MANAGEMENT_SET_TIMEZONE_ERROR("Setting the time zone failed: {0}"),
	APP_MANAGEMENT_GET_STATIC_ROUTE_SUCCESS("Static routes retrieved successfully"),
	APP_MANAGEMENT_GET_STATIC_ROUTE_FAIL("Getting the static routes failed: {0}"),
	APP_MANAGEMENT_ADD_STATIC_ROUTE_SUCCESS("Static route added successfully"),
	APP_MANAGEMENT_DELETE_STATIC_ROUTE_FAIL("No static route found to delete"),
	APP_MANAGEMENT_DELETE_STATIC_ROUTE_HOST_ERROR("No static route found for the host"),
	APP_MANAGEMENT_DELETE_STATIC_ROUTE_GATEWAY_ERROR("No static route found for the host through the gateway"),
	APP_MANAGEMENT_GET_SERVER_STATUS_SUCCESS("Server status retrieved successfully"),
	APP_MANAGEMENT_GET_SERVER_STATUS_ERROR("Getting the server status failed"),
	APP_MANAGEMENT_RESTART_SERVICE_SUCCESS("{0} restarted successfully"),
	/**
	 * Two placeholders are filled in order: localize("proxy", "timeout") gives "Restarting proxy
	 * failed: timeout".
	 */
	APP_MANAGEMENT_RESTART_SERVICE_FAIL("Restarting {0} failed: {1}"),
	APP_MANAGEMENT_GET_CERTIFICATE_ERROR("Getting the certificate details failed"),
	APP_MANAGEMENT_RESET_CERTIFICATE_SUCCESS("Certificate of {0} reset successfully, restart {1} to use it"),
	APP_MANAGEMENT_RESET_CERTIFICATE_ERROR("Resetting the certificate failed: {0}"),
	APP_MANAGEMENT_IMPORT_CERTIFICATE_SUCCESS("Certificate of {0} imported successfully, restart {1} to use it"),
	APP_MANAGEMENT_IMPORT_CERTIFICATE_ERROR("Importing the certificate failed: {0}");

	/**
	 * This is pattern text handed to MessageFormat, so a single quote added to any message would
	 * start a quoted section and hide the placeholders after it.
	 */
	private final String message;

	private MsgKey(String message) {
		this.message = message;
	}

	/**
	 * Returns the message of this key with its {0}, {1} ... filled.
	 *
	 * @param args
	 *            the values of the message's placeholders
	 * @return the message
	 */
	public String localize(Object... args) {
		// A placeholder with no matching argument stays in the output as written, for example
		// "{1}", and extra arguments are ignored; number arguments are formatted for the default
		// locale.
		return MessageFormat.format(message, args);
	}
}
