package com.soltevo.appliance.management.service;

/**
 * 
 * ServerStatus class implement enum which is used to store different
 * server status.
 */
public enum ServerStatus {
    /*
     * status for server in running state
     */
    Running,
    /*
     * status for server in stopped state
     */
    Stopped
}
