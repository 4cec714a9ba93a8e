/*
 * Maps five parameter kinds to wire numbers 1 through 5 and back: getNumber returns the wire
 * number, valueOf(int) reverses it, and a shared ParamTypeCreator instance is exposed as the value
 * map.
 */
package com.renlano.messages.game.parameter;

import unnamed.BindingMarker;
import unnamed.ParamTypeCreator;
import unnamed.ProtoEnum;

public enum ParameterMessagesContainer$ParamType implements ProtoEnum {
	LONG(0, 1),
	INT(1, 2),
	STRING(2, 3),
	BOOLEAN(3, 4),
	DATE(4, 5),
	;
	
	private final int index;
	private final int value;
	
	@Override
	public final int getNumber() {
		return value;
	}
	
	private ParameterMessagesContainer$ParamType(int index, int value) {
		this.index = index;
		this.value = value;
	}
	
	/**
	 * Any number outside 1 to 5, including 0, gives null rather than an exception; for example,
	 * valueOf(3) returns STRING, whose getNumber is also 3.
	 */
	public static ParameterMessagesContainer$ParamType valueOf(int value) {
		switch (value) {
			case 1:
				return LONG;
			case 2:
				return INT;
			case 3:
				return STRING;
			case 4:
				return BOOLEAN;
			case 5:
				return DATE;
			default:
				return null;
		}
	}
	
	public static BindingMarker<ParameterMessagesContainer$ParamType> internalGetValueMap() {
		return internalValueMap;
	}
	
	private static BindingMarker<ParameterMessagesContainer$ParamType> internalValueMap =  new ParamTypeCreator();

}
