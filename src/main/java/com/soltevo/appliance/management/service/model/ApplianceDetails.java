package com.soltevo.appliance.management.service.model;

/**
 * The object <b>ApplianceDetails</b> holds the name, release, version and build
 * date of the appliance.
 */
public class ApplianceDetails {

	private String name;
	private String release;
	private String linuxReleaseVersion;
	private String version;
	private String buildDate;

	/**
	 * Returns the appliance name.
	 *
	 * @return appliance name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the appliance name.
	 *
	 * @param name
	 *            appliance name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the appliance release.
	 *
	 * @return appliance release
	 */
	public String getRelease() {
		return release;
	}

	/**
	 * Set the appliance release.
	 *
	 * @param release
	 *            appliance release
	 */
	public void setRelease(String release) {
		this.release = release;
	}

	/**
	 * Returns the Linux release version.
	 *
	 * @return Linux release version
	 */
	public String getLinuxReleaseVersion() {
		return linuxReleaseVersion;
	}

	/**
	 * Set the Linux release version.
	 *
	 * @param linuxReleaseVersion
	 *            Linux release version
	 */
	public void setLinuxReleaseVersion(String linuxReleaseVersion) {
		this.linuxReleaseVersion = linuxReleaseVersion;
	}

	/**
	 * Returns the appliance version.
	 *
	 * @return appliance version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Set the appliance version.
	 *
	 * @param version
	 *            appliance version
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Returns the build date.
	 *
	 * @return build date
	 */
	public String getBuildDate() {
		return buildDate;
	}

	/**
	 * Set the build date.
	 *
	 * @param buildDate
	 *            build date
	 */
	public void setBuildDate(String buildDate) {
		this.buildDate = buildDate;
	}
}
