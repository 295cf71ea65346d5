package com.zallador.talsec.security;

/**
 * Module: SecurityConfig
 *
 * Purpose: Security configuration shared by the coordinator, its checks and the monitor.
 */
public class SecurityConfig {
}
