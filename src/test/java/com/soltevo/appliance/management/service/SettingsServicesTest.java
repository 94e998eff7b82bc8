/*
 * Tests the appliance's settings services: SSH, NTP, appliance details, network settings, log
 * levels, ping, passwords and time zones. The package-visible service() helper builds every
 * service instance here and in the operations tests, so each call yields a fresh instance with no
 * inputs set. A typical test sets a value through one service, executes it, then reads the value
 * back through the matching get service. The appliance state persists between tests and test order
 * is not fixed. So tests first put the state they need in place, and restore SSH, the maint
 * password and the time zone when they finish.
 */
package com.soltevo.appliance.management.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.soltevo.appliance.management.service.ApplianceManagementService.Type;
import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;
import com.soltevo.appliance.management.service.model.ApplianceDetails;
import com.soltevo.appliance.management.service.model.ApplianceDetailsResponse;
import com.soltevo.appliance.management.service.model.GetLogLevelResponse;
import com.soltevo.appliance.management.service.model.NetworkSetting;
import com.soltevo.appliance.management.service.model.NetworkSettingGetResponse;
import com.soltevo.appliance.management.service.model.NtpServerResponse;
import com.soltevo.appliance.management.service.model.TimeZoneResponse;
import com.soltevo.appliance.management.service.model.TimeZonesListResponse;
import com.soltevo.appliance.management.service.util.LogLevel;

import org.junit.Test;

/**
 * Tests of the appliance's settings services, run through the stand-ins of the
 * maintenance scripts that stubs/install.sh installs.
 */
public class SettingsServicesTest {

	/** The user maint's initial password, given by stubs/install.sh. */
	private static final String MAINT_INITIAL_PASSWORD = "maint-initial";

	/**
	 * The type parameter is inferred from the assignment target. The cast is erased, so asking for
	 * a Type that does not match the variable fails with a ClassCastException at the caller's
	 * assignment.
	 */
	@SuppressWarnings("unchecked")
	static <T extends ApplianceManagementService> T service(Type type) {
		return (T) ApplianceManagementServiceFactory.getApplianceManagementServiceInstance(type);
	}

	private static String sshStatus() throws ApplianceManagementServiceException {
		// The SSH state is carried in the response message, as "enabled" or "disabled".
		return service(Type.SSHGetStatus).execute().getMsg();
	}

	@Test
	public void sshEnableAndDisableChangeTheStatus() throws Exception {
		// The result is ignored because SSH may already be disabled; this only sets a known
		// starting state.
		service(Type.SSHDisable).execute();
		assertEquals("disabled", sshStatus());
		assertTrue(service(Type.SSHEnable).execute().getStatus());
		assertEquals("enabled", sshStatus());
		assertTrue(service(Type.SSHDisable).execute().getStatus());
		assertEquals("disabled", sshStatus());
	}

	@Test
	public void sshEnabledTwiceFails() throws Exception {
		// Makes sure SSH is on, so the second enable is the one that must fail.
		service(Type.SSHEnable).execute();
		ApplianceManagementServiceResponse response = service(Type.SSHEnable).execute();
		assertFalse(response.getStatus());
		assertTrue(response.getMsg(), response.getMsg().contains("already enabled"));
		service(Type.SSHDisable).execute();
	}

	private static ApplianceManagementServiceResponse setNtpServer(String server) throws Exception {
		SetNTPServerAppMgtService set = service(Type.SetNTPServer);
		set.setNtpServer(server);
		set.setSkipRefresh(true);
		return set.execute();
	}

	@Test
	public void ntpServerSetIsReadBack() throws Exception {
		ApplianceManagementServiceResponse response = setNtpServer("1.pool.ntp.org");
		assertTrue(response.getStatus());
		assertEquals("NTP server changed to 1.pool.ntp.org", response.getMsg());
		NtpServerResponse get = (NtpServerResponse) service(Type.GetNTPServer).execute();
		assertTrue(get.getStatus());
		assertEquals("1.pool.ntp.org", get.getNtpServerName());
	}

	@Test
	public void emptyNtpServerIsRefused() throws Exception {
		// Sets a known value first, so the read after the refused empty name shows the old value
		// survived.
		setNtpServer("2.pool.ntp.org");
		assertFalse(setNtpServer("").getStatus());
		assertEquals("2.pool.ntp.org", ((NtpServerResponse) service(Type.GetNTPServer).execute()).getNtpServerName());
	}

	@Test
	public void applianceDetailsAreRead() throws Exception {
		// The expected values are fixed by the installed test data. Only the Linux release is
		// checked loosely, by a substring.
		ApplianceDetails details = ((ApplianceDetailsResponse) service(Type.GetApplianceDetail).execute()).getAppDetails();
		assertEquals("Soltevo Network Appliance", details.getName());
		assertEquals("3.2", details.getRelease());
		assertTrue(details.getLinuxReleaseVersion(), details.getLinuxReleaseVersion().contains("Linux"));
		assertEquals("3.2.0.1045", details.getVersion());
		assertEquals("2026-07-28", details.getBuildDate());
	}

	private static NetworkSetting networkSetting() throws Exception {
		NetworkSettingGetResponse response = (NetworkSettingGetResponse) service(Type.NetworkSettingsGet).execute();
		assertTrue(response.getStatus());
		return response.getNetworkSetting();
	}

	@Test
	public void networkSettingsPutAreReadBack() throws Exception {
		NetworkSettingPutAppMgtService put = service(Type.NetworkSettingsPut);
		put.setMode("static");
		put.setIp("192.0.2.10");
		put.setNetmask("255.255.255.0");
		put.setGateway("192.0.2.1");
		put.setDnsServers(new String[] { "198.51.100.1", "198.51.100.2" });
		assertTrue(put.execute().getStatus());
		NetworkSetting setting = networkSetting();
		assertEquals(NetworkSetting.Mode.STATIC, setting.getMode());
		assertEquals("192.0.2.10", setting.getIp());
		assertEquals(NetworkSetting.IPType.IPV4, setting.getIpFamily());
		assertEquals("255.255.255.0", setting.getNetmask());
		assertEquals("192.0.2.255", setting.getBroadcast());
		assertEquals("192.0.2.1", setting.getGateway());
		assertArrayEquals(new String[] { "198.51.100.1", "198.51.100.2" }, setting.getDnsServers());
		// Reuses the same instance with an octet above 255, which must be refused.
		put.setIp("192.0.2.300");
		assertFalse(put.execute().getStatus());

		// A new instance carries none of the static fields. The test expects the address last set
		// to still be reported under DHCP.
		put = service(Type.NetworkSettingsPut);
		put.setMode("DHCP");
		assertTrue(put.execute().getStatus());
		setting = networkSetting();
		assertEquals(NetworkSetting.Mode.DHCP, setting.getMode());
		assertEquals("192.0.2.10", setting.getIp());
	}

	private static ApplianceManagementServiceResponse setLogLevel(String serviceType, String level) throws Exception {
		SetLogLevelAppMgtService set = service(Type.SetLogLevel);
		set.setServiceType(serviceType);
		set.setLogLevel(level);
		return set.execute();
	}

	private static LogLevel logLevel(String serverType) throws Exception {
		GetLogLevelAppMgtService get = service(Type.GetLogLevel);
		get.setServerType(serverType);
		GetLogLevelResponse response = get.execute();
		assertTrue(response.getStatus());
		return response.getLogLevel();
	}

	@Test
	public void logLevelSetForAllIsReadFromEachServer() throws Exception {
		// ALL sets the level on both VP and VSC, and each server is read separately.
		ApplianceManagementServiceResponse response = setLogLevel("ALL", "error");
		assertTrue(response.getStatus());
		assertEquals("Log level set to error", response.getMsg());
		assertEquals(LogLevel.ERROR, logLevel("VP"));
		assertEquals(LogLevel.ERROR, logLevel("VSC"));
	}

	@Test
	public void logLevelIsReadFromTheServerAsked() throws Exception {
		// Server types and level names are given in mixed case. SRA is never set, yet it is
		// expected to report DEBUG.
		setLogLevel("VP", "debug");
		setLogLevel("vsc", "TRACE");
		assertEquals(LogLevel.DEBUG, logLevel("vp"));
		assertEquals(LogLevel.TRACE, logLevel("VSC"));
		assertEquals(LogLevel.DEBUG, logLevel("SRA"));
	}

	private static ApplianceManagementServiceResponse ping(String host) throws Exception {
		PINGHostAppMgtService ping = service(Type.PingHost);
		ping.setHostName(host);
		return ping.execute();
	}

	@Test
	public void pingLocalhostSucceeds() throws Exception {
		ApplianceManagementServiceResponse response = ping("localhost");
		assertTrue(response.getMsg(), response.getStatus());
		assertTrue(response.getMsg().startsWith("SUCCESS"));
	}

	@Test
	public void pingUnresolvableHostFails() throws Exception {
		// Names under .invalid never resolve, so the ping must fail and its message must start
		// with FAILURE.
		ApplianceManagementServiceResponse response = ping("no-such-host.invalid");
		assertFalse(response.getStatus());
		assertTrue(response.getMsg(), response.getMsg().startsWith("FAILURE"));
	}

	private static ApplianceManagementServiceResponse resetMaintPassword(String current, String next) throws Exception {
		ResetPasswordAppMgtService reset = service(Type.ResetPassword);
		reset.setUserType(ResetPasswordAppMgtService.UserType.MAINT);
		reset.setUserName("maint");
		reset.setCurrentPassword(current);
		reset.setNewPassword(next);
		return reset.execute();
	}

	@Test
	public void passwordsAreReset() throws Exception {
		// Changes the maint password and then changes it back, so other tests can still use the
		// initial one. The administrator reset is given only a new password.
		ApplianceManagementServiceResponse response = resetMaintPassword(MAINT_INITIAL_PASSWORD, "maint-changed");
		assertTrue(response.getMsg(), response.getStatus());
		assertEquals("Password reset successfully", response.getMsg());
		assertTrue(resetMaintPassword("maint-changed", MAINT_INITIAL_PASSWORD).getStatus());

		ResetPasswordAppMgtService reset = service(Type.ResetPassword);
		reset.setUserType(ResetPasswordAppMgtService.UserType.ADMINISTRATOR);
		reset.setNewPassword("administrator-new");
		assertTrue(reset.execute().getStatus());
	}

	@Test
	public void passwordResetRefusesAWrongCurrentPassword() throws Exception {
		ApplianceManagementServiceResponse response = resetMaintPassword("wrong-password", "maint-changed");
		assertFalse(response.getStatus());
		assertEquals("Invalid current password for user maint", response.getMsg());
		// Setting the initial password to itself succeeds only if the refused attempt left it
		// unchanged.
		assertTrue(resetMaintPassword(MAINT_INITIAL_PASSWORD, MAINT_INITIAL_PASSWORD).getStatus());
	}

	@Test
	public void timezonesListHoldsTheKnownZones() throws Exception {
		TimeZonesListResponse response = (TimeZonesListResponse) service(Type.GetTimezonesList).execute();
		assertTrue(response.getStatus());
		assertTrue(response.getTimezonesList().contains("Europe/Berlin"));
		assertTrue(response.getTimezonesList().contains("Asia/Calcutta"));
		// The reported size must match the list's own length.
		assertEquals(response.getTimezonesList().size(), response.getSize());
	}

	private static String timezone() throws Exception {
		TimeZoneResponse response = (TimeZoneResponse) service(Type.GetTimezone).execute();
		assertTrue(response.getStatus());
		return response.getTimezone();
	}

	private static ApplianceManagementServiceResponse setTimezone(String timezone) throws Exception {
		SetTimeZoneAppMgtService set = service(Type.SetTimezone);
		set.setTimezone(timezone);
		return set.execute();
	}

	@Test
	public void timezoneSetIsReadBack() throws Exception {
		// Saves the current zone so it can be set back at the end.
		String original = timezone();
		ApplianceManagementServiceResponse response = setTimezone("Asia/Tokyo");
		assertTrue(response.getStatus());
		assertEquals("Time zone set to Asia/Tokyo", response.getMsg());
		assertEquals("Asia/Tokyo", timezone());
		setTimezone(original);
	}

	@Test
	public void timezoneOutsideTheListIsRefused() throws Exception {
		String original = timezone();
		try {
			// An unknown zone throws an exception instead of returning a failed status. The error
			// code must be the SetTimeZone one, and the message must name the rejected zone.
			setTimezone("Mars/Olympus_Mons");
			fail("an unknown time zone was set");
		} catch (ApplianceManagementServiceException e) {
			assertEquals(ApplianceManagementErrorCodes.SetTimeZone.errorCode(), e.getErrorCode());
			assertTrue(e.getErrorMsg(), e.getErrorMsg().contains("Mars/Olympus_Mons"));
		}
		// The refused zone must not have replaced the one already set.
		assertEquals(original, timezone());
	}
}
