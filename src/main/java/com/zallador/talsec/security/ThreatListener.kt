package com.zallador.talsec.security

// The listener of the threat detector is the checks' callback under another name.
typealias ThreatListener = CheckCallback
