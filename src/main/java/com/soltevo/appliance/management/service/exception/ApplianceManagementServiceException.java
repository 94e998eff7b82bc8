package com.soltevo.appliance.management.service.exception;

/**
 * Service Exception class where contains the error code and error message
 */
public class ApplianceManagementServiceException extends Exception {

	private static final long serialVersionUID = 1L;
	private long errorCode;
	private String msg;

	/**
	 * Constructor to create the exception instance of this class
	 * 
	 * @param errorCode
	 *            Error code
	 * @param msg
	 *            Error message
	 */
	public ApplianceManagementServiceException(long errorCode, String msg) {
		super();
		this.errorCode = errorCode;
		this.msg = msg;
	}

	/**
	 * Get the error code
	 * 
	 * @return error code
	 */
	public long getErrorCode() {
		return errorCode;
	}

	/**
	 * Get the error message
	 * 
	 * @return error message
	 */
	public String getErrorMsg() {
		return msg;
	}

	/**
	 * Set the error code
	 * 
	 * @param error
	 *            Error code
	 */
	public void setErrorCode(long error) {
		this.errorCode = error;
	}

	/**
	 * Set the error message
	 * 
	 * @param msg
	 *            Error message
	 */
	public void setErrorMsg(String msg) {
		this.msg = msg;
	}
}
