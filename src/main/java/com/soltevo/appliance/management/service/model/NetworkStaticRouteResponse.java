package com.soltevo.appliance.management.service.model;

import com.soltevo.appliance.management.service.ApplianceManagementServiceResponse;

import java.util.List;

/**
 * The object <b>NetworkStaticRouteResponse</b> is the return object contains the network
 * static route details.
 */
public class NetworkStaticRouteResponse extends ApplianceManagementServiceResponse {

	private List<NetworkStaticRoute> networkStaticRoute;
	/**
	 * Return route detail list.
	 *
	 * @return NetworkStaticRoute List
	 */
	public List<NetworkStaticRoute> getNetworkStaticRoute() {
		return networkStaticRoute;
	}
	
	/**
	 * Set current network route
	 * @param networkStaticRoute : list of network route
	 */
	
	public void setNetworkStaticRoute(List<NetworkStaticRoute> networkStaticRoute) {
		this.networkStaticRoute = networkStaticRoute;
	}

}
