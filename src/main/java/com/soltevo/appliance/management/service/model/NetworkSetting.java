package com.soltevo.appliance.management.service.model;

/**
 * The object <b>NetworkSetting</b> holds the network setting of the appliance.
 */
public class NetworkSetting {

	/**
	 * The IP families of an address.
	 */
	public enum IPType {
		IPV4, IPV6
	}

	/**
	 * The modes of the network setting.
	 */
	public enum Mode {
		STATIC, DHCP
	}

	private String ip;
	private IPType ipFamily;
	private String broadcast;
	private String gateway;
	private String netmask;
	private Mode mode;
	private String[] dnsServers;
	private String[] searchDomains;

	/**
	 * Returns the IP address.
	 *
	 * @return IP address
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * Set the IP address.
	 *
	 * @param ip
	 *            IP address
	 */
	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * Returns the IP family.
	 *
	 * @return IP family
	 */
	public IPType getIpFamily() {
		return ipFamily;
	}

	/**
	 * Set the IP family.
	 *
	 * @param ipFamily
	 *            IP family
	 */
	public void setIpFamily(IPType ipFamily) {
		this.ipFamily = ipFamily;
	}

	/**
	 * Returns the broadcast address.
	 *
	 * @return broadcast address
	 */
	public String getBroadcast() {
		return broadcast;
	}

	/**
	 * Set the broadcast address.
	 *
	 * @param broadcast
	 *            broadcast address
	 */
	public void setBroadcast(String broadcast) {
		this.broadcast = broadcast;
	}

	/**
	 * Returns the gateway.
	 *
	 * @return gateway
	 */
	public String getGateway() {
		return gateway;
	}

	/**
	 * Set the gateway.
	 *
	 * @param gateway
	 *            gateway
	 */
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	/**
	 * Returns the netmask.
	 *
	 * @return netmask
	 */
	public String getNetmask() {
		return netmask;
	}

	/**
	 * Set the netmask.
	 *
	 * @param netmask
	 *            netmask
	 */
	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}

	/**
	 * Returns the mode.
	 *
	 * @return mode
	 */
	public Mode getMode() {
		return mode;
	}

	/**
	 * Set the mode.
	 *
	 * @param mode
	 *            mode
	 */
	public void setMode(Mode mode) {
		this.mode = mode;
	}

	/**
	 * Returns the DNS servers.
	 *
	 * @return DNS servers
	 */
	public String[] getDnsServers() {
		return dnsServers;
	}

	/**
	 * Set the DNS servers.
	 *
	 * @param dnsServers
	 *            DNS servers
	 */
	public void setDnsServers(String[] dnsServers) {
		this.dnsServers = dnsServers;
	}

	/**
	 * Returns the search domains.
	 *
	 * @return search domains
	 */
	public String[] getSearchDomains() {
		return searchDomains;
	}

	/**
	 * Set the search domains.
	 *
	 * @param searchDomains
	 *            search domains
	 */
	public void setSearchDomains(String[] searchDomains) {
		this.searchDomains = searchDomains;
	}
}
