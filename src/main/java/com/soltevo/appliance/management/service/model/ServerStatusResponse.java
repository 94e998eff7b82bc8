package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;
import com.soltevo.appliance.management.service.ServerStatus;

/**
 * The object <b>ServerStatusResponse</b> is the return object contains the
 * details of Services Status
 */
public class ServerStatusResponse extends ApplianceManagementServiceResponse {

	private ServerStatus vscServerStatus;
	private ServerStatus vpServerStatus;

	/**
	 * Return vsc server status details.
	 *
	 * @return ServerStatus
	 */
	public ServerStatus getVscServerStatus() {
		return vscServerStatus;
	}

	/**
	 * set vsc server status
	 * 
	 * @param vscServerStatus : vsc server status
	 */
	public void setVscServerStatus(ServerStatus vscServerStatus) {
		this.vscServerStatus = vscServerStatus;
	}

	/**
	 * Return vp server status details.
	 *
	 * @return vpServerStatus
	 */
	public ServerStatus getVpServerStatus() {
		return vpServerStatus;
	}

	/**
	 * set vp server status
	 * 
	 * @param vpServerStatus : vp server status
	 */
	public void setVpServerStatus(ServerStatus vpServerStatus) {
		this.vpServerStatus = vpServerStatus;
	}

}
