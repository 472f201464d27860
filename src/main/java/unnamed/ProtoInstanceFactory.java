package unnamed;

import com.google.protobuf.nano.MessageNano;

/**
 * 一个由protobuf生成的消息类实例的产生工厂
 */
public interface ProtoInstanceFactory<T extends MessageNano>
{
	/**
	 * 实例化一个对应的protobuf消息实例
	 */
	T newInstance();
}
