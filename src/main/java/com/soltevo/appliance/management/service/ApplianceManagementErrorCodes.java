/*
 * Enumerates the numeric error codes that appliance management services attach to an
 * ApplianceManagementServiceException. Each constant carries a long from 15001 to 15058, one apart
 * in declaration order. The value is set once by the constructor and read back through
 * errorCode(). BASE holds 15000, one below the first code.
 */
package com.soltevo.appliance.management.service;

public enum ApplianceManagementErrorCodes {
    SSHGetStaus(15001L),
    SSHEnable(15002L),
    SSHAlreadyEnabled(15003L),
    SSHDisable(15004L),
    SSHAlreadyDisabled(15005L),
    SetNTPServer(15006L),
    GetNTPServer(15007L),
    GetApplianceVersion(15008L),
    NetworkSettingGetGenericFailure(15009L),
    NetworkSettingGetIPFailed(15010L),
    NetworkSettingGetDomainFailed(15011L),
    LogLevelServerFailure(15012L),
    LogLevelFailure(15013L),
    SetLogLevel(15014L),
    GetLogLevel(15015L),
    PingHostFailure (15016L),
    PingHost (15017L),
    ResetPasswordFailed(15018L),
    SetTimeZone(15019L),
    GetTimeZone(15020L),
    GetTimeZonesList(15021L),
    GetStaticRoute(15022L),
    GetStaticRouteFailure(15023L),
    GenerateSupportBundleGenericError(15024L),
    GenerateSupportBundleFailed(15025L),
    DeleteStaticRouteFailure(15026L),
    DeleteStaticRoute(15027L),
    StaticRouteInvalidHost(15028L),
    StaticRouteInvalidGateway(15029L),
    AddStaticRoute(15030L),
    PasswordLengthError(15031L),
    InvalidUsername(15032L),
    InvalidOldPassword(15033L),
    InvalidWeakpassword(15034L),
    InvalidNewPassword(15035L),
    InvalidWeakPasswordCombination(15036L),
    getServerStatus(15037L),
    getCertificateDetail(15038L),
    getCertificateDetailFailure(15039L),
    ResetCertificateDetailFailure(15040L),
    CreateCSR(15041L),
    CreateCSRFailure(15042L),
    RestartService(15043L),
    InvalidServiceType(15044L),
    InvalidCertificate(15045L),
    ImportCertificate(15046L),
    InvalidAlias(15047L),
    NetworkSettingPutGenericError(15048L),
    InvalidMode(15049L),
    NetworkSettingPutFailure(15050L),
    InvalidIPFAMILY(15051L),
    InvalidGateway(15052L),
    InvalidIP(15053L),
    InvalidNetMask(15054L),
    NetworkSettingRequestFailure(15055L),
	InvalidDNSServer(15056L),
    InvalidHostName(15057L),
	InvalidApplianceAction(15058L);
    
    private static final long BASE = 15000L;
    private final long code;
    /**
     * Stores the value as given, with no check for range or duplicates. A new constant must be
     * given the next free number by hand (15059 onward) to keep the codes distinct.
     */
    private ApplianceManagementErrorCodes(long errorCode) {
        this.code = errorCode;
    }

    /**
     * Returns the stored code. For example, CreateCSRFailure.errorCode() gives 15042, which
     * CreateCSRAppMgtService passes as the exception code.
     */
    public long errorCode() {
        return this.code;
    }
}
