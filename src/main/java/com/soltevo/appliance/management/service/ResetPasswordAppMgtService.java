/*
 * Changes a password by running one of two shell scripts chosen by the user type, then turns the
 * script's output lines into a response. Callers set the user type and the password fields through
 * the setters before calling execute. ADMINISTRATOR runs a script given only the new password,
 * while MAINT runs one given the user name, current password and new password. Any failure,
 * including an unset user type, surfaces as an exception carrying the ResetPasswordFailed code.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

/*
 * ResetPasswordAppMgtService Class to handle the password reset via weui. 
 * Usage : 
 * We need to provide the login name and old password for authentication.
 */
public class ResetPasswordAppMgtService implements ApplianceManagementService {

	private static String cmdAdministrator = "/home/maint/scripts/change-administrator-password.sh";
	private static String cmdUser = "/home/maint/scripts/validate-reset-password.sh";
	/**
	 * Each output line is matched case-insensitively against these texts; INVALID_PASSWORD is
	 * already lower case, so only SUCCESS_MSG is lowered at the match.
	 */
	private static String SUCCESS_MSG = "Password set successfully";
	private static String INVALID_PASSWORD = "invalid password";
	private static String INVALID_STATE = "INVALID STATE";
	private static Logger logger = Logger.getLogger(ResetPasswordAppMgtService.class.getName());

	/**
	 * To differentiate the administrator and maint users
	 */
	public static enum UserType {
		ADMINISTRATOR, MAINT
	};

	/**
	 * Null until setUserType is called, and a null type makes execute fail with the INVALID_STATE
	 * message.
	 */
	private UserType userType;
	private String userName;
	private String currentPassword;
	private String newPassword;

	/**
	 * @param userType
	 *            the userType to set
	 */
	public void setUserType(UserType userType) {
		this.userType = userType;
	}

	/**
	 * @param newPassword
	 *            the newPassword to set
	 */
	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	/**
	 * @param userName
	 *            the userName to set
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @param password
	 *            the password to set
	 */
	public void setCurrentPassword(String password) {
		this.currentPassword = password;
	}

	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {

		String msg = "";
		ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();
		// Status starts false and only a line containing the success text turns it true, so output
		// with neither known text is reported as a failure.
		response.setStatus(false);

		try {

			List<String> result = null;
			if (userType == null)
				throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.ResetPasswordFailed.errorCode(), INVALID_STATE);
			else if (userType == UserType.ADMINISTRATOR)
				result = ApplianceManagementServiceUtil.executeScript(cmdAdministrator, newPassword);
			else if (userType == UserType.MAINT)
				result = ApplianceManagementServiceUtil.executeScript(cmdUser, userName, currentPassword, newPassword);
			else
				throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.ResetPasswordFailed.errorCode(), INVALID_STATE);

			logger.debug("reset password script result: " + result);
			if (result != null) {

				for (String str : result) {
					{
						if (str.toLowerCase().contains(SUCCESS_MSG.toLowerCase())) {
							response.setStatus(true);
							msg = MsgKey.APP_MANAGEMENT_PASSWORD_RESET_SUCCESS.localize();
							break;
						} else if (str.toLowerCase().contains(INVALID_PASSWORD)) {
							response.setStatus(false);
							msg = MsgKey.APP_MANAGEMENT_PASSWORD_INVALID_OLD_PASSWORD.localize(userName);
							break;
						} else {
							// Unmatched lines are joined, each with a leading space, so the
							// message keeps the script's own text; for example, lines "a" and "b"
							// give " a b".
							msg = msg + " " + str;
						}
					}
				}
				response.setMsg(msg);
			} else
				response.setMsg("Operation Failed due to unknown reason");
		} catch (Exception e) {
			// Also catches the INVALID_STATE exception thrown above and rewraps it with the same
			// code and message, so every failure leaves through this one path.
			throw new ApplianceManagementServiceException(ApplianceManagementErrorCodes.ResetPasswordFailed.errorCode(), e.getMessage());
		}
		return response;
	}
}
