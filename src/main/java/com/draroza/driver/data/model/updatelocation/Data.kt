/*
 * Empty type that UpdateLocationResModel's data field is deserialized into.
 */
package com.draroza.driver.data.model.updatelocation

class Data
