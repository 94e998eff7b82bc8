/*
 * Applies a new network configuration to interface eth0 by running either a static-IP script or a
 * DHCP script, chosen by the mode field. Callers set mode, and for static mode also ip, netmask,
 * gateway and dnsServers, before calling execute(). The response status is true only when the
 * script output contains a line exactly equal to "success". A mode matching neither value runs
 * nothing and returns a false status. Any exception is wrapped with the
 * NetworkSettingPutGenericError code.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.appliance.management.service.util.ModeEnum;

import java.util.List;

import org.apache.log4j.Logger;

public class NetworkSettingPutAppMgtService implements ApplianceManagementService {
	
	private static Logger logger = Logger.getLogger(NetworkSettingPutAppMgtService.class.getName());
	private String ipType = "";
	private String mode = "";
	private String ip = "";
	private String netmask = "";
	private String gateway = "";
	/**
	 * This field has no default; in static mode a null array makes String.join throw
	 * NullPointerException, which the catch reports as the generic error.
	 */
	private String[] dnsServers;
	private static final String ETH0 = "eth0";
	private static final String SUCCESS = "success";

	public String getIpType() {
		return ipType;
	}

	public void setIpType(String ipType) {
		this.ipType = ipType;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getNetmask() {
		return netmask;
	}

	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String[] getDnsServers() {
		return dnsServers;
	}

	public void setDnsServers(String[] dnsServers) {
		this.dnsServers = dnsServers;
	}	

	private static String CMDSTATIC = "/home/maint/scripts/enableStaticIP.sh";
	private static String CMDDHCP = "/home/maint/scripts/enableDHCP.sh";
	
	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
		ApplianceManagementServiceResponse response = new ApplianceManagementServiceResponse();
		response.setStatus(false);
		try {
			logger.info("Rest API for NetworkSettingPutAppMgtService - Start");
			
			// Case is ignored, so "static" selects the static script; a null mode throws and lands
			// in the catch.
			if(mode.toUpperCase().equalsIgnoreCase(ModeEnum.STATIC.toString())){
				List<String> resultsStatic = ApplianceManagementServiceUtil.executeScript(CMDSTATIC, ETH0, ip, netmask, gateway, String.join(",", dnsServers));
				logger.info("Rest API for NetworkSettingPutAppMgtService - Exiting"+ resultsStatic);
				// contains needs an output line exactly equal to "success"; a line such as
				// "success: applied" does not count.
				response.setStatus(resultsStatic != null && resultsStatic.contains(SUCCESS));
			}
			else if(mode.toUpperCase().equalsIgnoreCase(ModeEnum.DHCP.toString())){
				// DHCP mode passes only the interface name; the address fields are not sent.
				List<String> resultsDHCP = ApplianceManagementServiceUtil.executeScript(CMDDHCP, ETH0);
				logger.info("Rest API for NetworkSettingPutAppMgtService - Exiting"+resultsDHCP);
				response.setStatus(resultsDHCP != null && resultsDHCP.contains(SUCCESS));
			}
			
			return response;
		}
		catch(Exception e){
			throw new ApplianceManagementServiceException(
					ApplianceManagementErrorCodes.NetworkSettingPutGenericError.errorCode(),
					"Executing NetWork Get Settings script failed");
		}
	}
	

}
