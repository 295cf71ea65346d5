package com.zallador.talsec.security;

/**
 * Module: Settings
 *
 * Purpose: Check settings handed to the security checks.
 */
public class Settings {
}
