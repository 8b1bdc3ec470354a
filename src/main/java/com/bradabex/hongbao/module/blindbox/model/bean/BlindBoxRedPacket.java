/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.bradabex.hongbao.module.blindbox.model.bean;

public class BlindBoxRedPacket {
}
