package com.soltevo.appliance.management.service.model;

/**
 * The object <b>NetworkStaticRoute</b> is one static route of the network
 * routing table.
 */
public class NetworkStaticRoute {

	private String host;
	private String gateway;
	private String interfaces;

	/**
	 * Returns the host or network of the route.
	 *
	 * @return host or network of the route
	 */
	public String getHost() {
		return host;
	}

	/**
	 * Set the host or network of the route.
	 *
	 * @param host
	 *            host or network of the route
	 */
	public void setHost(String host) {
		this.host = host;
	}

	/**
	 * Returns the gateway of the route.
	 *
	 * @return gateway of the route
	 */
	public String getGateway() {
		return gateway;
	}

	/**
	 * Set the gateway of the route.
	 *
	 * @param gateway
	 *            gateway of the route
	 */
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	/**
	 * Returns the network interface of the route.
	 *
	 * @return network interface of the route
	 */
	public String getInterfaces() {
		return interfaces;
	}

	/**
	 * Set the network interface of the route.
	 *
	 * @param interfaces
	 *            network interface of the route
	 */
	public void setInterfaces(String interfaces) {
		this.interfaces = interfaces;
	}
}
