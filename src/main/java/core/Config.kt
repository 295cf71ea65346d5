package core

import com.zallador.talsec.security.SecurityConfig

// The threat detector's configuration is the security configuration under another name.
typealias Config = SecurityConfig
