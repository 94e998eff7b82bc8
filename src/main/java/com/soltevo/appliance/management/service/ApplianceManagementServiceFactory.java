/*
 * Turns an operation Type into a new ApplianceManagementService implementation through one switch.
 * Every call builds a fresh object, so per-request fields such as serviceType or acceptType set on
 * one instance never carry over to another. The return type is the interface, so callers that need
 * setters like setServerType must cast to the concrete class before calling execute.
 */
package com.soltevo.appliance.management.service;

public class ApplianceManagementServiceFactory {
    
    /**
     * A null argument makes the switch throw NullPointerException before any case is tested. Each
     * of the 25 Type constants currently has its own case.
     */
    public static ApplianceManagementService getApplianceManagementServiceInstance(ApplianceManagementService.Type service) {
        // Starts as null so the default branch returns null instead of a service.
        ApplianceManagementService appService = null;
        switch (service) {
            case SSHEnable:
                appService = new SSHEnableAppMgtService();
                break;
            case SSHDisable:
                appService = new SSHDisableAppMgtService();
                break;
            case SSHGetStatus:
                appService = new SSHGetStatusAppMgtService();
                break;
            case SetNTPServer:
                appService = new SetNTPServerAppMgtService();
                break;
            case GetNTPServer:
                appService = new GetNTPServerAppMgtService();
                break;
            case GetApplianceDetail:
                appService = new GetApplianceDetailAppMgtService();
                break;
            case NetworkSettingsGet:
                appService = new NetworkSettingGetAppMgtService();
                break;
            case NetworkSettingsPut:
                appService = new NetworkSettingPutAppMgtService();
                break;
            case SetLogLevel:
                appService = new SetLogLevelAppMgtService();
                break;
            case GetLogLevel:
                appService = new GetLogLevelAppMgtService();
                break;
            case PingHost:
                // PingHost is served by PINGHostAppMgtService; the class name is spelled
                // differently from the constant.
                appService = new PINGHostAppMgtService();
                break;
            case ResetPassword:
                appService = new ResetPasswordAppMgtService();
                break;
            case GetStaticRoute:
                appService = new GetStaticRouteAppMgtService();
                break;
            case SetTimezone:
                appService = new SetTimeZoneAppMgtService();
                break;
            case GetTimezone:
                appService = new GetTimeZoneAppMgtService();
                break;
            case GetTimezonesList:
                appService = new GetTimeZonesListAppMgtService();
                break;
            case GenerateSupportBundle:
                appService = new GenerateSupportBundleAppMgtService();
                break;
            case DeleteStaticRoute:
                appService = new DeleteStaticRouteAppMgtService();
                break;
            case AddStaticRoute:
                appService = new AddStaticRouteAppMgtService();
                break;
            // GetCerticateDetails and ResetCerticate map to classes spelled with "Certificate", so
            // look up these cases by constant name, not by class name.
            case GetCerticateDetails:
                appService = new GetCertificateDetailAppMgtService();
                break; 
            case ImportCertificate:
                appService = new ImportCertificateAppMgtService();
                break;          
            case ResetCerticate:
                appService = new ResetCertificateDetailAppMgtService();
                break;   
            case CreateCSR:
                appService = new CreateCSRAppMgtService();
                break; 
            case GetServerStatus:
                appService = new GetServerStatusAppMgtService();
                break; 
            case RestartService:
                appService = new RestartServiceAppMgtService();
                break;
            // Reached only for a constant added to Type without a case here. The method then
            // returns null, and the caller gets a NullPointerException when it calls execute.
            default:
                break;            
        }
        return appService;
    }
}
