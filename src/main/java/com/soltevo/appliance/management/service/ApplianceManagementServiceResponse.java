package com.soltevo.appliance.management.service;

/**
 * The object <b>ApplianceManagementServiceResponse</b> is the base of every
 * response of the appliance management services: whether the operation
 * succeeded and its message.
 */
public class ApplianceManagementServiceResponse {

	private boolean status;
	private String msg;

	/**
	 * Returns whether the operation succeeded.
	 *
	 * @return true when the operation succeeded, false until set
	 */
	public boolean getStatus() {
		return status;
	}

	/**
	 * Set whether the operation succeeded.
	 *
	 * @param status
	 *            true when the operation succeeded
	 */
	public void setStatus(boolean status) {
		this.status = status;
	}

	/**
	 * Returns the message of the operation.
	 *
	 * @return message
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * Set the message of the operation.
	 *
	 * @param msg
	 *            message
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}
}
