/*
 * Reads the appliance's network configuration from a script that prints KEY=VALUE lines and two
 * marker lines, and builds a NetworkSetting for a NetworkSettingGetResponse. execute() first scans
 * for a line whose key is exactly ADDRESS and fails with the no-record message if there is none.
 * It then records the markers and passes every other line to setResponse(), which fills fields
 * according to which key name the line contains. Success requires both markers; otherwise the
 * whole output becomes the error text, and the error code shows which marker was missing. Other
 * exceptions become a generic failure.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.NetworkSetting;
import com.soltevo.appliance.management.service.model.NetworkSettingGetResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.nvpf.logging.MsgKey;

import java.util.List;

import org.apache.log4j.Logger;

public class NetworkSettingGetAppMgtService implements ApplianceManagementService {
	private static Logger logger = Logger.getLogger(NetworkSettingGetAppMgtService.class.getName());
	/**
	 * The script is called with a single empty-string argument.
	 */
	private static String cmd = "/home/maint/scripts/network-get-noconsole.sh";

	@Override
	public ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException {
		NetworkSettingGetResponse response = new NetworkSettingGetResponse();
		response.setStatus(false);
		boolean networkSettingsSuccess = false, dnsSettingsSuccess = false, isIpv4Present=false;
		StringBuffer buffer = new StringBuffer();
		try {
			// A null results list throws NullPointerException in the loop below, which the catch
			// reports as the generic failure.
			List<String> results = ApplianceManagementServiceUtil.executeScript(cmd, "");
			NetworkSetting networkSetting = new NetworkSetting();
			for (String result : results) {
				if(result == null){
					continue;
				}
				 String[] pairs = result.split("=");
				 // The key must match ADDRESS exactly, case aside, so an ADDRESS_IPV6 line alone
				 // does not count as an address being present.
				 if(pairs[0].equalsIgnoreCase("ADDRESS")){
					 logger.info("IPv4 Address is Present");
					 isIpv4Present = true;
					 break;
				 }
			}
			if(!isIpv4Present)
			{
			
				throw new ApplianceManagementServiceException(
						ApplianceManagementErrorCodes.NetworkSettingGetGenericFailure.errorCode(),
						MsgKey.APP_MANAGEMENT_GET_NETWORK_NO_RECORD.localize());
			}
			else {
				for (String output : results) {
					if (output == null) {
						continue;
					}
					logger.info("String: " + output);
					// Marker lines are matched by substring and checked first, so they never reach
					// setResponse.
					if (output.contains("success1")) {
						networkSettingsSuccess = true;
					} else if (output.contains("success2")) {
						dnsSettingsSuccess = true;
					}
					else{
						setResponse(output, networkSetting);	
					}
					// Every non-null line, markers included, is kept so the error thrown below can
					// show the script's full output.
					buffer.append(output + "\n");
					
				}

					
				if (networkSettingsSuccess == true && dnsSettingsSuccess == true) {
					response.setNetworkSetting(networkSetting);
					response.setStatus(true);
				} else {
					// If success1 was seen, success2 is the missing marker and the domain code is
					// used; otherwise the IP code is used, even when both markers are missing.
					throw new ApplianceManagementServiceException(
							(networkSettingsSuccess?ApplianceManagementErrorCodes.NetworkSettingGetDomainFailed.errorCode():ApplianceManagementErrorCodes.NetworkSettingGetIPFailed.errorCode()),
							buffer.toString());
				}
			}
			
		} 
		catch (ApplianceManagementServiceException e) {
			throw e;
		}catch (Exception e) {
			throw new ApplianceManagementServiceException(
					ApplianceManagementErrorCodes.NetworkSettingGetGenericFailure.errorCode(),
					"Executing NetWork Get Settings script failed");
		} 
		return response;
	}

	

	/**
	 * Lines that do not split into exactly two parts are skipped; "MODE=" gives one part because
	 * split drops trailing empty strings. The else-if order matters because each test is contains
	 * on the whole line: IPv6 keys are filtered first, so ADDRESS_IPV6 never reaches the ADDRESS
	 * branch.
	 */
	private void setResponse(String output, NetworkSetting networkSetting) {
		String[] pairs = output.split("=");
		if (pairs.length != 2) {
			return;
		}
		logger.info(pairs[0]+":"+pairs[1]);
		// IPv6 entries are ignored
		if(output.contains("ADDRESS_IPV6")||output.contains("MODE_IPV6")
				||output.contains("GATEWAY_IPV6")){
			return;
		}
		else if (output.contains("ADDRESS")) {
			networkSetting.setIp(pairs[1]);
			String[] ips = pairs[1].split("\\.");
			networkSetting.setIpFamily((ips.length == 4) ? NetworkSetting.IPType.IPV4 : NetworkSetting.IPType.IPV6);
		} else if (output.contains("BROADCAST")) {
			networkSetting.setBroadcast(pairs[1]);
		} else if (output.contains("GATEWAY")) {
			networkSetting.setGateway(pairs[1]);
		} else if (output.contains("MASK")) {
			networkSetting.setNetmask(pairs[1]);
		} else if (output.contains("MODE")) {
			// Any mode other than DHCP, case ignored, is stored as STATIC.
			networkSetting.setMode((pairs[1].equalsIgnoreCase("DHCP"))?NetworkSetting.Mode.DHCP:NetworkSetting.Mode.STATIC);
		} else if (output.contains("NAMESERVERS")) {
			String[] servers = pairs[1].split(",");
			networkSetting.setDnsServers(servers);		
		} else if (output.contains("SEARCHDOMAINS")) {
			String[] domains = pairs[1].split(",");
			networkSetting.setSearchDomains(domains);
			
		}
	}
}
