package com.draroza.driver

import fleet.FleetServer
import java.nio.file.Paths

/**
 * One replacement fleet server per test JVM, started on a free port; the app's settings point
 * ApiClient and the Directions call at it before either is first used.
 */
object TestServer {
    val server: FleetServer by lazy {
        FleetServer(0, Paths.get("stubs/server/seed.json")).also {
            System.setProperty("fleet.api.url", "http://127.0.0.1:${it.port()}/api/")
            System.setProperty("directions.api.url", "http://127.0.0.1:${it.port()}/maps/api/directions/")
        }
    }
}
