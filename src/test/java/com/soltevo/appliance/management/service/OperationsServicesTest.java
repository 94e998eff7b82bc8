/*
 * Tests the appliance's operations services: static routes, the support bundle, server restarts
 * and status, and server certificates. Each helper gets a fresh service instance through the
 * shared service() factory helper, sets its inputs, calls execute() and returns the response.
 * Tests check the status and message, then read state back through the matching get service. The
 * state persists between tests, so tests that add routes remove them again. The certificate tests
 * run the JDK's keytool through executeScript on a keystore in a per-test temporary folder: they
 * make their own CA, sign the appliance's request and import the result.
 */
package com.soltevo.appliance.management.service;

import static com.soltevo.appliance.management.service.SettingsServicesTest.service;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltevo.appliance.management.service.ApplianceManagementService.Type;
import com.soltevo.appliance.management.service.model.GenearateCSRResponse;
import com.soltevo.appliance.management.service.model.GenerateSupportBundleResponse;
import com.soltevo.appliance.management.service.model.GetCertificateDetail;
import com.soltevo.appliance.management.service.model.NetworkStaticRouteResponse;
import com.soltevo.appliance.management.service.model.ServerStatusResponse;
import com.soltevo.appliance.management.service.util.ApplianceManagementServiceUtil;
import com.soltevo.appliance.management.service.util.ServiceType;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Tests of the appliance's operations services, run through the stand-ins of
 * the maintenance scripts that stubs/install.sh installs.
 */
public class OperationsServicesTest {

	/**
	 * Taken from the running JVM's java.home, so the tests do not depend on a keytool being on the
	 * PATH.
	 */
	private static final String KEYTOOL = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();

	/**
	 * JUnit gives each test a new empty folder and deletes it afterwards, so the ca.p12 keystore
	 * and the request file never carry over between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static ApplianceManagementServiceResponse addRoute(String host, String gateway) throws Exception {
		AddStaticRouteAppMgtService add = service(Type.AddStaticRoute);
		add.setHost(host);
		add.setGateway(gateway);
		return add.execute();
	}

	private static ApplianceManagementServiceResponse deleteRoute(String host, String gateway) throws Exception {
		DeleteStaticRouteAppMgtService delete = service(Type.DeleteStaticRoute);
		delete.setHost(host);
		delete.setGateway(gateway);
		return delete.execute();
	}

	private static List<String> routes() throws Exception {
		NetworkStaticRouteResponse response = (NetworkStaticRouteResponse) service(Type.GetStaticRoute).execute();
		assertTrue(response.getStatus());
		return response.getNetworkStaticRoute().stream()
				.map(route -> route.getInterfaces() + " " + route.getHost() + " via " + route.getGateway())
				.collect(Collectors.toList());
	}

	@Test
	public void staticRoutesAreAddedListedAndDeleted() throws Exception {
		// No interface is given when adding, yet the route is expected to be listed on eth0.
		ApplianceManagementServiceResponse response = addRoute("198.51.100.0/24", "192.0.2.1");
		assertTrue(response.getMsg(), response.getStatus());
		assertEquals("Static route added successfully", response.getMsg());
		assertTrue(addRoute("203.0.113.7", "192.0.2.254").getStatus());
		assertTrue(routes().contains("eth0 198.51.100.0/24 via 192.0.2.1"));
		assertTrue(routes().contains("eth0 203.0.113.7 via 192.0.2.254"));

		response = deleteRoute("198.51.100.0/24", "192.0.2.1");
		assertTrue(response.getMsg(), response.getStatus());
		assertFalse(routes().contains("eth0 198.51.100.0/24 via 192.0.2.1"));
		assertTrue(deleteRoute("203.0.113.7", "192.0.2.254").getStatus());
		assertFalse(routes().contains("eth0 203.0.113.7 via 192.0.2.254"));
	}

	@Test
	public void staticRouteErrorsAreReported() throws Exception {
		// The route must exist first so the two failing deletes tell apart an unknown host from a
		// known host reached through the wrong gateway.
		assertTrue(addRoute("203.0.113.8", "192.0.2.1").getStatus());
		try {
			ApplianceManagementServiceResponse response = deleteRoute("203.0.113.9", "192.0.2.1");
			assertFalse(response.getStatus());
			assertEquals("No static route found for the host", response.getMsg());
			response = deleteRoute("203.0.113.8", "192.0.2.2");
			assertFalse(response.getStatus());
			assertEquals("No static route found for the host through the gateway", response.getMsg());
			// 300 is out of range for an IPv4 octet, so the add must fail and the message must
			// name the gateway.
			response = addRoute("203.0.113.10", "192.0.2.300");
			assertFalse(response.getStatus());
			assertTrue(response.getMsg(), response.getMsg().contains("invalid gateway"));
		} finally {
			// Runs even when an assertion fails, so later tests and reruns never see this route.
			deleteRoute("203.0.113.8", "192.0.2.1");
		}
		// Shows that the refused add left no route behind.
		assertFalse(routes().stream().anyMatch(route -> route.contains("203.0.113.10")));
	}

	@Test
	public void unreadableRoutesAreAFailure() throws Exception {
		// Swaps the routes file for a directory so that reading it fails. An existing file is
		// moved aside first and restored in the finally block. Files.move throws if routes.saved
		// is already there.
		Path routes = Paths.get("/home/maint/state/routes");
		Path saved = routes.resolveSibling("routes.saved");
		boolean recorded = Files.exists(routes);
		if (recorded) {
			Files.move(routes, saved);
		}
		Files.createDirectory(routes);
		try {
			ApplianceManagementServiceResponse response = service(Type.GetStaticRoute).execute();
			assertFalse(response.getStatus());
			assertTrue(response.getMsg(), response.getMsg().startsWith("Getting the static routes failed: "));
		} finally {
			// Files.delete succeeds on the directory only because nothing was written into it.
			Files.delete(routes);
			if (recorded) {
				Files.move(saved, routes);
			}
		}
	}

	@Test
	public void supportBundlePacksTheState() throws Exception {
		GenerateSupportBundleResponse response = (GenerateSupportBundleResponse) service(Type.GenerateSupportBundle).execute();
		assertTrue(response.getMsg(), response.getStatus());
		// The bundle's listing comes from tar -tzf, run through the same executeScript, and its
		// entry paths are relative, such as state/appliance.conf.
		assertTrue(response.getFilePath().endsWith(".tar.gz"));
		List<String> entries = ApplianceManagementServiceUtil.executeScript("tar", "-tzf", response.getFilePath());
		assertTrue(entries.toString(), entries.contains("state/appliance.conf"));
	}

	private static ApplianceManagementServiceResponse restart(ServiceType serviceType) throws Exception {
		RestartServiceAppMgtService restart = service(Type.RestartService);
		restart.setServiceType(serviceType);
		return restart.execute();
	}

	@Test
	public void restartedServersRun() throws Exception {
		ApplianceManagementServiceResponse response = restart(ServiceType.VP);
		assertTrue(response.getStatus());
		assertEquals("VP restarted successfully", response.getMsg());
		assertTrue(restart(ServiceType.ALL).getStatus());
	}

	@Test
	public void serverStatusNamesEachServer() throws Exception {
		// Restarting ALL first puts both servers in the Running state whatever earlier tests did.
		restart(ServiceType.ALL);
		ServerStatusResponse response = (ServerStatusResponse) service(Type.GetServerStatus).execute();
		assertTrue(response.getStatus());
		assertEquals(ServerStatus.Running, response.getVscServerStatus());
		assertEquals(ServerStatus.Running, response.getVpServerStatus());
	}

	private static List<String> certificateDetail(String serverType, String acceptType) throws Exception {
		GetCertificateDetailAppMgtService get = service(Type.GetCerticateDetails);
		get.setServerType(serverType);
		get.setAcceptType(acceptType);
		GetCertificateDetail response = get.execute();
		assertTrue(response.getStatus());
		return response.getCertificateDetail();
	}

	private static String createCsr(String serverType) throws Exception {
		CreateCSRAppMgtService create = service(Type.CreateCSR);
		create.setServerType(serverType);
		GenearateCSRResponse response = create.execute();
		assertTrue(response.getStatus());
		return response.getGeneratedCSR();
	}

	private static ApplianceManagementServiceResponse importCertificates(String serviceType, String... certificates)
			throws Exception {
		ImportCertificateAppMgtService importCertificate = service(Type.ImportCertificate);
		importCertificate.setServiceType(serviceType);
		importCertificate.setCertificate(certificates);
		return importCertificate.execute();
	}

	private static ApplianceManagementServiceResponse resetCertificate(String serverType) throws Exception {
		ResetCertificateDetailAppMgtService reset = service(Type.ResetCerticate);
		reset.setServerType(serverType);
		return reset.execute();
	}

	/**
	 * Appends the four strings -keystore, the temp ca.p12 and -storepass with its value after the
	 * caller's arguments. For example, the four export arguments become an eight-element command.
	 * Output lines, with standard error merged in, are joined with "\n".
	 */
	private String keytool(String... args) throws Exception {
		String[] command = new String[args.length + 4];
		System.arraycopy(args, 0, command, 0, args.length);
		System.arraycopy(new String[] { "-keystore", folder.getRoot() + "/ca.p12", "-storepass", "test-ca" }, 0,
				command, args.length, 4);
		return String.join("\n", ApplianceManagementServiceUtil.executeScript(KEYTOOL, command));
	}

	/** Makes a CA of the test's own and returns its certificate. */
	private String testCa(String dname) throws Exception {
		// bc:c gives the certificate a basic-constraints CA flag so it can sign. -genkeypair
		// creates the keystore on first use, and -exportcert -rfc returns it as PEM text.
		keytool("-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-dname", dname, "-ext", "bc:c");
		return keytool("-exportcert", "-rfc", "-alias", "ca");
	}

	@Test
	public void createdCsrIsACertificateRequest() throws Exception {
		String csr = createCsr("VP");
		// The request must have no trailing line break after its end marker.
		assertTrue(csr, csr.startsWith("-----BEGIN NEW CERTIFICATE REQUEST-----"));
		assertTrue(csr, csr.endsWith("-----END NEW CERTIFICATE REQUEST-----"));
	}

	@Test
	public void certificateDetailsDescribeTheServersKey() throws Exception {
		// The server type is accepted in lower case. With a null accept type each detail line is
		// its own list element. With "application/xml" the whole detail arrives as one element
		// that starts with two line breaks.
		List<String> details = certificateDetail("vsc", null);
		assertTrue(details.toString(), details.contains("Alias name: nvpf"));
		details = certificateDetail("VP", "application/xml");
		assertEquals(1, details.size());
		assertTrue(details.get(0), details.get(0).startsWith("\n\nAlias name: jetty\n"));
	}

	@Test
	public void importedChainNamesItsCaUntilReset() throws Exception {
		// nanoTime makes the CA name unique on each run, so the Issuer check cannot match a
		// certificate left from an earlier import.
		String caName = "CN=Test CA " + System.nanoTime();
		String ca = testCa(caName);
		File request = folder.newFile("vp.csr");
		// Puts a line break after each marker and before the end marker, so keytool -gencert can
		// read the request file as PEM.
		Files.writeString(request.toPath(), createCsr("VP").replace("REQUEST-----", "REQUEST-----\n")
				.replace("-----END", "\n-----END"));
		String signed = keytool("-gencert", "-rfc", "-alias", "ca", "-infile", request.getPath());

		// The signed reply comes first and the CA certificate second.
		ApplianceManagementServiceResponse response = importCertificates("VP", signed, ca);
		assertTrue(response.getMsg(), response.getStatus());
		assertTrue(certificateDetail("VP", null).contains("Issuer: " + caName));

		// The reset must bring back the default certificate, issued by CN=vpserver, and drop the
		// imported chain.
		response = resetCertificate("VP");
		assertTrue(response.getMsg(), response.getStatus());
		List<String> details = certificateDetail("VP", null);
		assertFalse(details.contains("Issuer: " + caName));
		assertTrue(details.toString(), details.contains("Issuer: CN=vpserver, O=Soltevo"));
	}

	@Test
	public void importOfACertificateThatIsNotTheReplyFails() throws Exception {
		// This CA certificate is not a reply to the VSC key, so keytool refuses it and the VSC
		// certificate stays as it was.
		String ca = testCa("CN=Other CA");
		ApplianceManagementServiceResponse response = importCertificates("VSC", ca);
		assertFalse(response.getStatus());
		assertTrue(response.getMsg(), response.getMsg().contains("keytool error"));
		assertTrue(certificateDetail("VSC", null).contains("Issuer: CN=vscserver, O=Soltevo"));
	}
}
