/*
 * Defines the contract shared by appliance operations. A caller gets an instance for a Type from
 * the factory, sets any inputs the implementation needs, and then calls execute to get a response
 * or an ApplianceManagementServiceException.
 */
package com.soltevo.appliance.management.service;

import com.soltevo.appliance.management.service.exception.ApplianceManagementServiceException;

public interface ApplianceManagementService {

    /**
     * Each constant is a case in the factory switch, so adding one needs a matching case there.
     */
    enum Type {
        SSHEnable, SSHDisable, SSHGetStatus,SetNTPServer, GetNTPServer,
        GetApplianceDetail, NetworkSettingsGet, NetworkSettingsPut,  SetLogLevel, GetLogLevel, PingHost, ResetPassword,
        GetTimezonesList, GetTimezone, SetTimezone, GetStaticRoute, DeleteStaticRoute, GenerateSupportBundle, AddStaticRoute, GetServerStatus,
        GetCerticateDetails, ResetCerticate, CreateCSR, RestartService, ImportCertificate;
    };

    ApplianceManagementServiceResponse execute() throws ApplianceManagementServiceException;
}
